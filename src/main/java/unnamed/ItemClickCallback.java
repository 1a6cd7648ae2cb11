/*
 * One-method interface that receives a selected index as an int.
 */
package unnamed;

public interface ItemClickCallback {
    void onIndexSelected(int thumbIndex);
}
