/*
 * Error callback for one translation request: on any error it ignores the code and text and has
 * the presenter's view mark the bean's message, by msgId, as failed.
 */
package unnamed;

import com.obnotro.pure.model.response.TranslateTextBean;

public class TranslateCallback extends ErrorCallback
{

    public final VideoChatPresenter presenter;
    public final TranslateTextBean bean;

    public TranslateCallback(VideoChatPresenter presenter, TranslateTextBean bean)
    {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onError(int errorCode, String error)
    {
        presenter.getView()
                .markTranslateFailed(bean.msgId);
    }
}
