/*
 * Reads SIM and telephony details (ICCID, line number, SIM and network operator names, voicemail
 * number), the SIM rows from the telephony siminfo provider, and the call-capable phone accounts
 * as JSON. Five getters share one pattern. Each checks READ_PHONE_STATE for the calling process,
 * reads one TelephonyManager value, and on a denied permission, a null value or an exception
 * reports an error code to HyDeviceResultHandler under its own key and returns "". Callers
 * therefore get "" instead of null and must look to the handler for the reason. getMultiCardInfo
 * skips the permission check, and getPhoneAccount instead emits JSON and adds an API-level floor.
 */
package com.dallevex.security.unifyid.DeviceInfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dallevex.security.hydeviceid.HyDeviceResultHandler;

import java.util.List;

public class Telephone {
    /**
     * The permission check runs before the API check, so on API 29 or higher without the
     * permission only the permission error is recorded under "iccid". API 29 and above is refused
     * outright, without querying.
     */
    public static String getICCID(Context context) {
        String iccid = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 1.check permission
            if (context.checkPermission(android.Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                HyDeviceResultHandler.instance().handleResult("iccid",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_PERMISSION);
                return iccid;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                HyDeviceResultHandler.instance().handleResult("iccid",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_SDK_HIGHT);
                return iccid;
            }

            iccid = tm.getSimSerialNumber();
            // Only a null value is reported as unknown. An empty string from the platform is
            // returned without any report.
            if (iccid == null) {
                HyDeviceResultHandler.instance().handleResult("iccid",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_UNKNOWN);
                iccid = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
            HyDeviceResultHandler.instance().handleResult("iccid",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_JAVA_EXECPTION);
            iccid = "";
        }
        return iccid;
    }

    /**
     * Unlike getICCID, this has no API-level cutoff, so it always queries once the permission is
     * granted.
     */
    public static String getTelephoneNumber(Context context) {


        String telephoneNum = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 1.check permission
            if (context.checkPermission(android.Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) !=
                    PackageManager.PERMISSION_GRANTED) {
                HyDeviceResultHandler.instance().handleResult("telephoneNumber",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_PERMISSION);
                return telephoneNum;
            }

            telephoneNum = tm.getLine1Number();
            if (telephoneNum == null) {
                HyDeviceResultHandler.instance().handleResult("telephoneNumber",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_UNKNOWN);
                telephoneNum = "";
            }
        } catch (Exception e) {

            e.printStackTrace();
            HyDeviceResultHandler.instance().handleResult("telephoneNumber",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_JAVA_EXECPTION);
            telephoneNum = "";
        }
        return telephoneNum;
    }


    /**
     * Follows the same permission, null and exception handling, with errors recorded under
     * "simOperatorName".
     */
    public static String getSimOperatorName(Context context) {


        String simOperatorName = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 1.check permission
            if (context.checkPermission(android.Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) !=
                    PackageManager.PERMISSION_GRANTED) {
                HyDeviceResultHandler.instance().handleResult("simOperatorName",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_PERMISSION);
                return simOperatorName;
            }

            simOperatorName = tm.getSimOperatorName();
            if (simOperatorName == null) {
                HyDeviceResultHandler.instance().handleResult("simOperatorName",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_UNKNOWN);
                simOperatorName = "";
            }
        } catch (Exception e) {

            e.printStackTrace();
            HyDeviceResultHandler.instance().handleResult("simOperatorName",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_JAVA_EXECPTION);
            simOperatorName = "";
        }
        return simOperatorName;
    }


    /**
     * Follows the same pattern, with errors recorded under "networkOperatorName".
     */
    public static String getNetworkOperatorName(Context context) {


        String networkOperatorName = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 1.check permission
            if (context.checkPermission(android.Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) !=
                    PackageManager.PERMISSION_GRANTED) {
                HyDeviceResultHandler.instance().handleResult("networkOperatorName",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_PERMISSION);
                return networkOperatorName;
            }

            networkOperatorName = tm.getNetworkOperatorName();
            if (networkOperatorName == null) {
                HyDeviceResultHandler.instance().handleResult("networkOperatorName",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_UNKNOWN);
                networkOperatorName = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            HyDeviceResultHandler.instance().handleResult("networkOperatorName",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_JAVA_EXECPTION);
            networkOperatorName = "";

        }
        return networkOperatorName;
    }

    /**
     * Follows the same pattern, with errors recorded under "voiceMailNumber".
     */
    public static String getVoiceMailNumber(Context context) {


        String voiceMail = "";
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // 1.check permission
            if (context.checkPermission(android.Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) !=
                    PackageManager.PERMISSION_GRANTED) {
                HyDeviceResultHandler.instance().handleResult("voiceMailNumber",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_PERMISSION);
                return voiceMail;
            }

            voiceMail = tm.getVoiceMailNumber();
            if (voiceMail == null) {
                HyDeviceResultHandler.instance().handleResult("voiceMailNumber",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_UNKNOWN);
                voiceMail = "";

            }
        } catch (Exception e) {
            e.printStackTrace();
            HyDeviceResultHandler.instance().handleResult("voiceMailNumber",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_JAVA_EXECPTION);
            voiceMail = "";

        }
        return voiceMail;
    }

    /**
     * Queries every row of the siminfo provider, since the selection "0=0" matches all rows, and
     * joins them into one flat comma list of ICCID and display name. Example: two rows give
     * "A,One,B,Two". A null cursor gives "". A null column value is appended as the text "null".
     * Any exception is reported under "multiCardInfo" and gives "".
     */
    public static String getMultiCardInfo(Context context) {

        Cursor cursor = null;
        try {
            StringBuilder cardInfos = new StringBuilder();
            Uri uri = Uri.parse("content://telephony/siminfo");
            cursor = context.getContentResolver().query(uri, new String[]{"_id", "sim_id", "icc_id", "display_name"}, "0=0", new String[]{}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String iccid = cursor.getString(cursor.getColumnIndex("icc_id"));
                    String display_name = cursor.getString(cursor.getColumnIndex("display_name"));
                    int sim_id = cursor.getInt(cursor.getColumnIndex("sim_id"));
                    int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                    cardInfos.append(iccid).append(",").append(display_name);
                    // Checking isLast before appending keeps a trailing comma off the end. The
                    // finally block closes the cursor on both the normal and the exception path.
                    if (!cursor.isLast()) {
                        cardInfos.append(",");
                    }
                }
            }
            return cardInfos.toString();
        } catch (Exception e) {
            HyDeviceResultHandler.instance().handleResult("multiCardInfo",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_JAVA_EXECPTION);
            e.getStackTrace();
            return "";
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Requires the READ_PHONE_STATE permission and API 23 or higher; otherwise it reports the
     * reason under "phoneAccount" and returns "". The output has the form {"phoneAccount":[…]},
     * with one object per call-capable account, and no accounts give an empty array. There is no
     * try/catch here, so exceptions from TelecomManager propagate to the caller.
     */
    public static String getPhoneAccount(Context context) {

        if (context.checkPermission(android.Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) !=
                PackageManager.PERMISSION_GRANTED) {
            HyDeviceResultHandler.instance().handleResult("phoneAccount",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_PERMISSION);
            return "";
        }
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            HyDeviceResultHandler.instance().handleResult("phoneAccount",HyDeviceResultHandler.PROGRAM_ABNORAL_ERR_SDK_LOW);
            return "";
        }

        List<PhoneAccountHandle> callCapablePhoneAccounts = context.getSystemService(TelecomManager.class).getCallCapablePhoneAccounts();
        JsonObject outerJson = new JsonObject();
        JsonArray phoneAccount = new JsonArray();
        for (PhoneAccountHandle handle : callCapablePhoneAccounts) {
            PhoneAccount account = context.getSystemService(TelecomManager.class).getPhoneAccount(handle);
            JsonObject accountObj = new JsonObject();
            // A null address or short description becomes "", and the label is converted to a
            // string directly.
            accountObj.addProperty("uri", account.getAddress() == null ? "" : account.getAddress().toString());
            accountObj.addProperty("label", account.getLabel().toString());
            accountObj.addProperty("desp", account.getShortDescription() == null ? "" : account.getShortDescription().toString());
            accountObj.addProperty("enable", account.isEnabled());
            accountObj.addProperty("id", handle.getId());
            accountObj.addProperty("component", handle.getComponentName().toString());
            phoneAccount.add(accountObj);
        }
        outerJson.add("phoneAccount", phoneAccount);
        return outerJson.toString();
    }

    public static String getWidevineID() {
        return "";
    }


}
