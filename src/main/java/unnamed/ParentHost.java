/*
 * Presents the gift feature to its view. fetchGifts loads the gift configuration and shows it,
 * then asks the repository to fetch each listed gift and reports every result to the view with the
 * gift's rid and list position. sendGift records an analytics event and posts the send request; on
 * success it shows the sent gift locally through notifyGiftReceived. Every subscription is handed
 * to addDisposable. The view is read through getView at each step, and the constructor registers
 * this presenter as the view's gift sender.
 */
package unnamed;

import io.reactivex.Observable;

import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.ReceiveGiftPushModel;
import com.obnotro.pure.model.RequestFactory;
import com.obnotro.pure.model.response.GiftSystemResponse;

import java.util.HashMap;
import java.util.List;

public class ParentHost extends BasePresenter<GiftView> implements GiftSender {

    public int pos = 0;


    public GiftService repository;

    /**
     * super(view) has to run first, since the registration below reads the view back through
     * getView.
     */
    public ParentHost(GiftView view, GiftService repository) {
        super(view);
        this.repository = repository;
        // Bind this presenter to its view
        getView().setGiftSender(this);
    }


    /**
     * Downloads every listed gift and reports each result to the view.
     *
     * @param result the gift list response, may be null
     */
    public void loadGiftItems(GiftSystemResponse result) {
        if (result == null) {
            return;
        }
        List<GiftSystemBean> list = result.list;
        if (list == null || list.size() == 0) {
            return;
        }
        // Each bean's position is set to its index before its request starts, so a result that
        // comes back in any order still names the right slot; for a list of three the positions
        // are 0, 1 and 2.
        for (int i = 0; i < result.list.size(); i++) {
            GiftSystemBean bean = result.list.get(i);
            bean.position = i;
            addDisposable(repository.sendGiftBean(bean)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .onErrorResumeNext(throwable -> {
                        // A failed request is reported with status 1
                        ItemState item = new ItemState();
                        // The error is turned into an ItemState, so a failed request reaches the
                        // consumer below as a failure result instead of going to GiftSendCallback.
                        item.rid = bean.rid;
                        item.pos = bean.position;
                        item.status = 1;
                        return Observable.just(item);
                    })
                    .compose(RxSchedulers.ioToMainTransformer())
                    .subscribe(item -> {
                        // Status 2 marks a successful download
                        if (item.status == 2) {
                            getView().updateGiftStatus(true, item.rid, item.pos);
                        } else {
                            getView().updateGiftStatus(false, item.rid, item.pos);
                        }
                    }, new GiftSendCallback(this, bean)));
        }
    }

    @Override
    public void fetchGifts() {
        GiftView giftView = getView();

        giftView.hideGiftPanel();

        // The panel stays hidden until the configuration arrives. Then the layout is shown, the
        // list is delivered, and only after that are the per-gift requests started; a failed load
        // goes to GiftListErrorHandler and loadGiftItems is not called.
        addDisposable(repository.getGiftConfig().subscribe(giftSystemGlobal -> {
            getView().showGiftLayout();
            getView().onGiftListLoaded(giftSystemGlobal);

            loadGiftItems(giftSystemGlobal);
        }, new GiftListErrorHandler(getView())));
    }

    @Override
    public void sendGift(final GiftSystemBean bean, final int giftNum, final String type, int source) {

        // statistics gift sending events
        HashMap attributes = new HashMap<>();
        attributes.put("num", giftNum + "");
        Analytics.getInstance().dispatchEvent("gift_send" + "_" + bean.name, attributes);

        getView().showGiftPanel();
        addDisposable(repository.sendGift(RequestFactory.createSendGiftRequest(bean, giftNum, type, source)).subscribe(giftsend -> {
            // Describe the sent gift for the local display
            ReceiveGiftPushModel model = new ReceiveGiftPushModel();
            model.giftid = bean.rid;
            // The cost is stored as a negative number: a gift priced 10 sent 3 times gives -30.
            model.beans = -(bean.price * giftNum);
            model.giftShowName = model.gname = bean.name;
            model.number = giftNum;
            model.gicon = bean.gicon;
            // The timestamp is taken from the send response, not from the local clock.
            model.timestamp = giftsend.timestamp;
            notifyGiftReceived(model);
        }, new ErrorToastCallback(this)));
    }

    /**
     * Shows the sent gift and refreshes the view.
     *
     * @param giftReceivePushModel the gift to show
     */
    public final void notifyGiftReceived(ReceiveGiftPushModel giftReceivePushModel) {
        getView().onGiftReceived(giftReceivePushModel);
        getView().refreshGiftPanel();
    }

    @Override
    public void downloadGift(GiftSystemBean bean) {
        // Unlike loadGiftItems, no subscribeOn is applied and errors are not mapped to a status,
        // so they go to EmptyErrorCallback; the view is updated with the bean's own rid and
        // position rather than the item's.
        addDisposable(repository.sendGiftBean(bean).compose(RxSchedulers.ioToMainTransformer()).subscribe(item -> {
            if (item.status == 2) {
                getView().updateGiftStatus(true, bean.rid, bean.position);
            } else {
                getView().updateGiftStatus(false, bean.rid, bean.position);
                Logger.w("Gift", "download gift error=" + item.status + " rid=" + bean.rid + " pos" + bean.position);
            }
        }, new EmptyErrorCallback(this)));
    }
}
