/*
 * Stand-in for com.google.android.gms.cast.framework.CastOptions (Google Cast): the app's Cast
 * settings, above all the receiver application it casts to.
 */
package com.google.android.gms.cast.framework;

public final class CastOptions
{
    private final String receiverApplicationId;

    private CastOptions(String receiverApplicationId)
    {
        this.receiverApplicationId = receiverApplicationId;
    }

    public String getReceiverApplicationId()
    {
        return receiverApplicationId;
    }

    public static final class Builder
    {
        private String receiverApplicationId = "";

        public Builder setReceiverApplicationId(String receiverApplicationId)
        {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public CastOptions build()
        {
            return new CastOptions(receiverApplicationId);
        }
    }
}
