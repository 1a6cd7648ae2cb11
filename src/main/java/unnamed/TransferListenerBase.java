/*
 * Callback contract for three actions: cancel, selecting a position, and confirm.
 */
package unnamed;

public interface TransferListenerBase {
    void onCancel();

    void onSelect(int position);

    void onConfirm();
}
