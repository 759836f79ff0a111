/*
 * Gives the whole app one SharedPreferences store opened in private mode, so every caller of
 * getInstance reads and writes the same file.
 */
package app.common.lib.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * 应用的 SharedPreferences; 首次 getInstance 时创建, 须在 Utils.init 之后
 */
public class AppPreferences {

    public SharedPreferences preferences;

    /**
     * The JVM initializes this holder class once, on first access, so concurrent first calls to
     * getInstance still run the private constructor only once.
     */
    public static class SingletonHolder {
        public static AppPreferences INSTANCE = new AppPreferences();
    }

    public static AppPreferences getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private AppPreferences() {
        preferences = Utils.getApp().getSharedPreferences("com.calroro.rock.secretkey", Context.MODE_PRIVATE);
    }
}
