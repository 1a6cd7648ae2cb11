/*
 * Static factory that turns a ServiceA into an ApiCall through ApiCall.newCall.
 */
package unnamed;

public abstract class CallFactory {

    public static ApiCall create(ServiceA serviceA) {
        return ApiCall.newCall(serviceA);
    }

}
