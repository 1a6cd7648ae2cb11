/*
 * Mutable list of LoginApi requests that also carries an id, a tag, a timeout and completion
 * callbacks. Each instance takes a process-wide unique string id from a shared AtomicInteger. List
 * operations go to the backing items list, while task collection and builder creation are handed
 * to static LoginApi helpers that receive this queue.
 */
package unnamed;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue extends AbstractList<LoginApi> {

    /**
     * Shared by all queues; incrementAndGet keeps ids distinct even when queues are created on
     * several threads.
     */
    public static AtomicInteger idCounter = new AtomicInteger();
    public Handler callbackHandler;
    public List<Callback2> callbacks = new ArrayList();
    /**
     * Field initializers run before every constructor body, so each queue gets an id: the first
     * queue created gets "1" and the second gets "2".
     */
    public final String id = Integer.valueOf(idCounter.incrementAndGet()).toString();
    /**
     * Every constructor reassigns this list; the Collection and varargs forms copy their input, so
     * later changes to the source do not reach the queue.
     */
    public List<LoginApi> items = new ArrayList();
    public String tag;
    public int timeout = 0;

    public interface Callback2 {
        void onDone(RequestQueue requestQueue);
    }

    public interface ProgressCallback extends Callback2 {
        void onProgress(RequestQueue requestQueue, long current, long max);
    }

    public RequestQueue() {
        this.items = new ArrayList();
    }

    public RequestQueue(Collection<LoginApi> collection) {
        this.items = new ArrayList(collection);
    }

    /**
     * Calling this with no arguments gives an empty queue; a null array makes Arrays.asList throw.
     */
    public RequestQueue(LoginApi... volleyRequestArr) {
        this.items = new ArrayList<>(Arrays.asList(volleyRequestArr));
    }

    /**
     * createBuilder and getTaskList are final entry points that go through the overridable
     * newBuilder and buildTaskList.
     */
    public final RequestBuilder3 createBuilder() {
        return newBuilder();
    }

    public final String getTag() {
        return this.tag;
    }

    public final Handler getCallbackHandler() {
        return this.callbackHandler;
    }

    public final void setCallbackHandler(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
    }

    public final String getId() {
        return this.id;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public final List<LoginApi> getItems() {
        return this.items;
    }

    /**
     * Overriding get and size lets AbstractList's iterator, contains and indexOf work over items;
     * out-of-range indexes throw IndexOutOfBoundsException, as ArrayList does.
     */
    @Override
    public final LoginApi set(int i, LoginApi volleyRequest) {
        return this.items.set(i, volleyRequest);
    }

    @Override
    public final boolean add(LoginApi volleyRequest) {
        return this.items.add(volleyRequest);
    }

    public final List<Callback2> getCallbacks() {
        return this.callbacks;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final LoginApi remove(int i) {
        return this.items.remove(i);
    }
    public final List<RequestResponse> getTaskList() {
        return buildTaskList();
    }
    @Override
    public final LoginApi get(int i) {
        return this.items.get(i);
    }

    @Override
    public final void add(int i, LoginApi volleyRequest) {
        this.items.add(i, volleyRequest);
    }
    public List<RequestResponse> buildTaskList() {
        return LoginApi.collectResponses(this);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    public RequestBuilder3 newBuilder() {
        return LoginApi.createBuilder(this);
    }
    /**
     * contains uses equals, so adding an equal callback twice keeps a single entry; callbacks
     * added straight to getCallbacks bypass this check.
     */
    public void addCallback(Callback2 callback) {
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }
}
