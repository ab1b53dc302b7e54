// Stand-in for the GMS TelemetryData parcelable, used only by unreachable lib-internal code (BillingListener.d).
package A1;

import android.os.Parcel;
import android.os.Parcelable;

public class m_2 implements Parcelable {
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) {}
}
