/*
 * Wraps a pay SDK result map and copies its resultStatus, result and memo entries into fields when
 * parseResult is called.
 */
package app.pay;

import java.util.Map;

public class PayResult {

    public Map<String, String> rawResult;
    public String resultStatus;
    public String result;
    public String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * The getters and toString see null until this runs. If the map is null, all three fields stay
     * null.
     */
    public void parseResult() {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
