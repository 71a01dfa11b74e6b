// Stand-in for iFlytek MSC's recognition result (the stand-in recogniser never produces one).
package com.iflytek.cloud;

public class RecognizerResult {
    private String resultString;

    public String getResultString() {
        return resultString;
    }
}
