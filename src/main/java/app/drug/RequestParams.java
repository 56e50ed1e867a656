/*
 * Builds JSON request bodies by putting named fields into a HashMap and serializing it with
 * JsonUtils. HashMap keeps no key order, so field order in the output is not fixed.
 */
package app.drug;

import app.util.JsonUtils;

import java.util.HashMap;

public class RequestParams {
    public static String phoneParams(String phone) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        return JsonUtils.toJson(hashMap);
    }
    public static String phoneSmsParams(String phone, String sms) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("smsCode", sms);
        return JsonUtils.toJson(hashMap);
    }
    public static String drugRemindParams(int drugDetailId, int remindId) {
        // The map holds Integer values, so the two ids go in as numbers, not as strings like the
        // fields of the other builders.
        HashMap<String, Integer> hashMap = new HashMap<>();
        hashMap.put("drugDetailId", drugDetailId);
        hashMap.put("remindId", remindId);
        return JsonUtils.toJson(hashMap);
    }

    // 设备信息
    public static String deviceParams(String phone, String sms, String deviceName, String deviceNo) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        hashMap.put("smsCode", sms);
        hashMap.put("deviceName", deviceName);
        hashMap.put("deviceNo", deviceNo);
        return JsonUtils.toJson(hashMap);
    }
}
