package com.dallevex.mtp.hyns;

/**
 * A protocol whose requests go out over HTTP through an NSTransporter; without one set, the shared
 * default transporter carries them.
 */
public abstract class NSHttpProtocol extends NSProtocol {

    private volatile NSTransporter mTransporter;

    public void setTransporter(NSTransporter transporter) {
        mTransporter = transporter;
    }

    @Override
    public NSTransporter getTransporter() {
        return mTransporter != null ? mTransporter : NSTransporter.getDefault();
    }

    @Override
    public <T> NSFunction<T> getFunction(NSMethod method, NSTransporter transporter) {
        return new NSFunction<>(method, transporter);
    }
}
