/*
 * Click listener tied to one banner position: on click it passes that position through the
 * enclosing Banner and hands the result to an object that Banner returns.
 */
package unnamed;

import android.view.View;

import com.youth.banner.Banner;

public class BannerItemClickListener implements View.OnClickListener {
    public final Banner.lllIlllIIIIlllI outer;
    public final int position;

    public BannerItemClickListener(Banner.lllIlllIIIIlllI outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Both calls go through outer.this$0, the Banner instance that encloses outer.
        Banner.lllIlllIIIIllll(this.outer.this$0).IIIIIlIlllIIlI(this.outer.this$0.IlIllIlIllllII(this.position));
    }
}
