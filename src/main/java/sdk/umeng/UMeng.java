/*
 * Sends game analytics events to Umeng: init starts the Umeng SDK and keeps the Application, and
 * uploadLog passes that Application with each event after turning the event's params object into a
 * map. The resume and pause hooks only write log lines.
 */
package sdk.umeng;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UMeng {

    private static UMeng _instance;
    private String appKey = "YOUR_UMENG_APP_KEY";
    private Application application;

    public UMeng(){}

    public static UMeng getInstance()
    {
        if(_instance==null){
            _instance = new UMeng();
        }
        return _instance;
    }

    /**
     * Copies only the top-level keys, so nested objects or arrays stay as JSONObject or JSONArray
     * values, and an empty object gives an empty map.
     */
    private Map<String,Object> toMap(JSONObject jsonObj) throws Exception{
        Map<String,Object> outMap = new HashMap<String, Object>();
        Iterator<String> keysItr = jsonObj.keys();
        while(keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = jsonObj.get(key);
            outMap.put(key, value);
        }
        return outMap;
    }

    public void init(Application app)
    {
        // The stored Application is what uploadLog passes on, so init has to run before any event
        // is sent.
        application = app;
        // Registers with a fixed channel string and the phone device type.
        UMConfigure.init(app, appKey, "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public void onResume()
    {
        Log.i("mob" ,"--Main-onResume-----");
    }

    public void onPause()
    {
        Log.i("mob" ,"--Main-onPause-----");
    }

    /**
     * Reports the game's {"eventId": ..., "params": {...}}; JSON it can't read is logged, not reported.
     */
    public void uploadLog(String jsonString)
    {
        try {
            JSONObject json = new JSONObject(jsonString);
            MobclickAgent.onEventObject(application, json.getString("eventId"), toMap(json.getJSONObject("params")));
        } catch (Exception e) {
            Log.e("mob", "uploadLog: " + e.getMessage());
        }
    }
}
