package app.db;

import com.blankj.utilcode.util.SPUtils;
import com.dc.drink.db.bean.UserEntity;
import com.google.gson.Gson;

/**
 * Keeps the signed-in user on the device as JSON in its own preferences file, keyed by the token.
 */
public class ManagerHolder {

    private static final ManagerHolder manager = new ManagerHolder();
    private final Gson gson = new Gson();

    public static ManagerHolder getManager() {
        return manager;
    }

    /**
     * A separate "user_db" file, so clear() removes only stored users and leaves the default
     * preferences alone.
     */
    private SPUtils store() {
        return SPUtils.getInstance("user_db");
    }

    /**
     * Null when no user is stored under this token.
     */
    public UserEntity getUser(String token) {
        return gson.fromJson(store().getString(token), UserEntity.class);
    }

    /**
     * Each token gets its own entry, and older entries stay until clear() is called.
     */
    public void saveUser(UserEntity user) {
        store().put(user.getToken(), gson.toJson(user));
    }

    public void clear() {
        store().clear();
    }
}
