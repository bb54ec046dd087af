// Stand-in for the Alipay SDK's PayTask: billing is not rebuilt, so every payment ends as cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Alipay's result status for a payment the user cancelled. */
    private static final String RESULT_USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers unpaid: the result map holds resultStatus 6001. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_USER_CANCELLED);
        return result;
    }
}
