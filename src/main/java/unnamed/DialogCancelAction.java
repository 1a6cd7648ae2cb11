package unnamed;

import android.content.DialogInterface;

public final class DialogCancelAction implements DialogInterface.OnClickListener {

    public static final DialogCancelAction INSTANCE = new DialogCancelAction();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
