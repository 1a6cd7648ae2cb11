/*
 * Callback that delivers a RoomState result through onResult.
 */
package unnamed;

public interface ItemCallback {
    void onResult(RoomState roomState);
}
