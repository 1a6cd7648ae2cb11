/*
 * Abstract BaseRequest that also implements RequestHandler, passing method, URL and class
 * unchanged.
 */
package unnamed;

public abstract class AbstractTypedRequest extends BaseRequest implements RequestHandler {

    public AbstractTypedRequest(int method, String url, Class clz) {
        super(method, url, clz);
    }

}
