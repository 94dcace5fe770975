// Stand-in for the WeChat OpenSDK request base (payment is not rebuilt here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
