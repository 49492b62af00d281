/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no package registry serves:
 * only the members the app calls. No ad is ever served: every load answers through its
 * listener's error call.
 */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /**
     * These setters ignore their arguments, so the built slot carries nothing.
     */
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setNativeAdType(int type) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
