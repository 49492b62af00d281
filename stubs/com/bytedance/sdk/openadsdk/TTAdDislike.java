/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no package registry serves:
 * only the members the app calls. No ad is ever served: every load answers through its
 * listener's error call.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
