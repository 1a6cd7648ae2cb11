/*
 * ErrorCallback whose onError does nothing, so every reported code and message is dropped.
 */
package unnamed;

public class EmptyErrorCallback extends ErrorCallback
{

    public final ParentHost host;

    public EmptyErrorCallback(ParentHost host)
    {
        this.host = host;
    }

    @Override
    public void onError(int code, String message)
    {

    }
}
