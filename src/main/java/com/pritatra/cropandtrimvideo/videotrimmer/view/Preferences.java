/*
 * Wraps one private SharedPreferences file with typed getters and setters for launch counters,
 * rating and ad flags, a speed value and a background choice. Each setter opens an editor, writes
 * one key and calls commit, which writes synchronously before returning. The counter setters take
 * no argument: they read the current value through their getter and store it plus one. Getters
 * return a fixed default when a key was never written, and those defaults differ by key.
 */
package com.pritatra.cropandtrimvideo.videotrimmer.view;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    /**
     * Every key below lives in this one file, opened in private mode so only this app can read it.
     */
    String MASTER_NAME = "mysticmatrix_master";

    String RATE_THIS_APP_PREF = "rateThisAppPref";

    String RATE_THIS_APP_COUNT = "rateThisAppCount";

    String Speed_controler = "speedcont";

    String Chose_Background ="chose_back_str";

    String Density_controler = "densitycont";

    String COUNT_THIS_APP_PREF = "countThisAppPref";

    String REVIW_THIS_APP_PREF = "vibrateThisAppPref";

    String fingerButton = "toast activity";


    String _removeAdds = "isAddRemove";

    String CountNumber = "countnumber";

    // Object for accessing and editing preferences
    SharedPreferences mysticMatrixPref;

    public Preferences(Context ctx) {
        mysticMatrixPref = ctx.getSharedPreferences(MASTER_NAME, Context.MODE_PRIVATE);
    }

    void setRateThisAppPref(boolean prefVal) {
        SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
        prefEditor.putBoolean(RATE_THIS_APP_PREF, prefVal);
        prefEditor.commit();
    }

    boolean getRateThisAppPref() {
        return mysticMatrixPref.getBoolean(RATE_THIS_APP_PREF, false);
    }

    void setRateAppCount(int prefVal) {
        SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
        prefEditor.putInt(RATE_THIS_APP_COUNT, prefVal);
        prefEditor.commit();
    }

    int getRateThisAppCount() {
        return mysticMatrixPref.getInt(RATE_THIS_APP_COUNT, 0);
    }

    /**
     * Reads through getCounterThisApp, whose default is 1, so the first call stores 2, not 1.
     */
    void setCounterThisApp() {
        SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
        prefEditor.putInt(COUNT_THIS_APP_PREF, getCounterThisApp() + 1);
        prefEditor.commit();
    }

    int getCounterThisApp() {
        return mysticMatrixPref.getInt(COUNT_THIS_APP_PREF, 1);
    }

    boolean getSettingPref() {
        return mysticMatrixPref.getBoolean(fingerButton, false);
    }

    /**
     * Only ever writes true; nothing here sets this key back to false.
     */
    void setSettingPref() {
        SharedPreferences.Editor pref_editor = mysticMatrixPref.edit();
        pref_editor.putBoolean(fingerButton, true);
        pref_editor.commit();
    }
    
    /**
     * Returns 0.0f when no speed has been saved.
     */
    public float getSpeed_controler() {
		return mysticMatrixPref.getFloat(Speed_controler, 0.0f);
	}

	public void setSpeed_controler(float speed_controler) {
		SharedPreferences.Editor pref_editor = mysticMatrixPref.edit();
	        pref_editor.putFloat(Speed_controler, speed_controler);
	        pref_editor.commit();
	}



    // Advertisement Preferences
    void setadEnable(boolean prefVal) {
        SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
        prefEditor.putBoolean(_removeAdds, prefVal);
        prefEditor.commit();
    }

    /**
     * Defaults to true when never written, so ads count as enabled until setadEnable(false) is
     * stored.
     */
    boolean getaddEnable() {
        return mysticMatrixPref.getBoolean(_removeAdds, true);
    }

    // Counter Number preference
    public int getAppCount() {
        return mysticMatrixPref.getInt(CountNumber,0);
    }

    /**
     * Stores the current count plus one; from the default 0, the first call stores 1.
     */
    public void setAppCount() {
        SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
        prefEditor.putInt(CountNumber, getAppCount()+1);
        prefEditor.commit();
    }

	public int getChose_Background() {
		return mysticMatrixPref.getInt(Chose_Background,0 );
	}

	public void setChose_Background(int chose_Background) {
		SharedPreferences.Editor prefEditor = mysticMatrixPref.edit();
        prefEditor.putInt(Chose_Background, chose_Background);
        prefEditor.commit();
	}

   

    
}
