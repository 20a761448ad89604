package androidx.room;

/**
 * Mode 0 runs RoomTrackingLiveData.OooO00o on the stored live data. Any other mode runs OooO0O0.
 */
public final class OooOOO_2 implements Runnable {
    public final int OooOOO0;

    public final RoomTrackingLiveData OooOOO;

    public OooOOO_2(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.OooOOO0 = i;
        this.OooOOO = roomTrackingLiveData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RoomTrackingLiveData roomTrackingLiveData = this.OooOOO;
        switch (this.OooOOO0) {
            case 0:
                RoomTrackingLiveData.OooO00o(roomTrackingLiveData);
                return;
            default:
                RoomTrackingLiveData.OooO0O0(roomTrackingLiveData);
                return;
        }
    }
}
