/*
 * Parses an auth result map once, in the constructor, into three Strings read back through
 * getters; a field stays null when its input is missing.
 */
package com.fenvilia.wisdomstation.bean.alipay;

import java.util.Map;

public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * Reads the Alipay auth result map: resultStatus, and result_code and auth_code from its
     * "result" string (key="value" pairs joined by &amp;; removeBrackets drops the quotes).
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Limit 2 keeps any '=' inside the value; a pair with no '=' gets an empty value.
            String[] kv = pair.split("=", 2);
            String value = kv.length > 1 ? kv[1] : "";
            if (removeBrackets) {
                // With removeBrackets, result_code="200" yields 200; without it the quotes stay in
                // the value.
                value = value.replace("\"", "");
            }
            // Other keys are ignored, and if a key repeats, the last pair wins.
            if ("result_code".equals(kv[0])) {
                resultCode = value;
            } else if ("auth_code".equals(kv[0])) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
