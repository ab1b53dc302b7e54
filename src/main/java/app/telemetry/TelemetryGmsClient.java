/*
 * Connects to the client telemetry service named by u(), started through the action from v(), and
 * converts the binder it gets back into a BinderInterface.
 */
package app.telemetry;

import A1.h_2;
import A1.n_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import z1.g;

public final class TelemetryGmsClient extends h_2 {
    /**
     * Held only for the null check in r().
     */
    public final n_2 options;

    public TelemetryGmsClient(Context context, Looper looper, M1.c_2 settings, n_2 options, g callbacks, z1.h_2 failureListener) {
        super(context, looper, 270, settings, callbacks, failureListener);
        this.options = options;
    }

    @Override
    public final int d() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        BinderInterface service;
        // A null binder gives null. An in-process BinderInterface is returned as is, and any other
        // binder is wrapped in a new BinderInterface with the descriptor from u().
        if (iBinder == null) {
            service = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface(u());
            if (queryLocalInterface instanceof BinderInterface) {
                service = (BinderInterface) queryLocalInterface;
            } else {
                service = new BinderInterface(iBinder, u(), 0);
            }
        }
        return service;
    }

    @Override
    public final Feature[] q() {
        return K1.c_2.b;
    }

    @Override
    public final Bundle r() {
        // Throws NullPointerException if options is null, and otherwise the extras Bundle is
        // always empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String u() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String v() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean w() {
        return true;
    }
}
