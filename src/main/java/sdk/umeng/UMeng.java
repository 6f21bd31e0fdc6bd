package sdk.umeng;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lazily created singleton; getInstance is not synchronized, so it relies on being called from one
 * thread.
 */
public class UMeng {

    private static UMeng _instance;

    public UMeng(){}

    public static UMeng getInstance()
    {
        if(_instance==null){
            _instance = new UMeng();
        }
        return _instance;
    }

    /**
     * Copies only the top-level keys; nested JSONObject or JSONArray values are stored as they
     * are, not converted.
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
    }

    public void onResume()
    {
        Log.i("mob" ,"--Main-onResume-----");
    }

    public void onPause()
    {
        Log.i("mob" ,"--Main-onPause-----");
    }

    public void uploadLog(String jsonString)
    {
    }
}
