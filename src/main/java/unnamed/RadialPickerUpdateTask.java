/*
 * Runnable that makes a fixed sequence of static RadialPickerLayout calls on one layout, using the
 * first element of a Boolean array and the layout's current item showing.
 */
package unnamed;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

public class RadialPickerUpdateTask implements Runnable {
    public RadialPickerUpdateTask(RadialPickerLayout radialPickerLayout, Boolean[] boolArr) {
        this.radialLayout = radialPickerLayout;
        // The array reference is kept, so run sees values[0] as it is when it executes, not at
        // construction; a null element fails on unboxing.
        this.values = boolArr;
    }

    public void run() {
        RadialPickerLayout.lllIlllIIIIlllI(this.radialLayout, true);
        // Only values[0] is read; the result of the three-argument call is passed back into the
        // layout.
        RadialPickerLayout.lllIlllIIIIlllI(this.radialLayout, RadialPickerLayout.lllIlllIIIIlllI(this.radialLayout, RadialPickerLayout.IlIIIIIIIIIIIlI(this.radialLayout), this.values[0].booleanValue(), false));
        RadialPickerLayout.lllIlllIIIIlllI(this.radialLayout, RadialPickerLayout.lllIlllIIIIlllI(this.radialLayout, RadialPickerLayout.IlIIlIlIllIlI(this.radialLayout), this.radialLayout.getCurrentItemShowing()));
        RadialPickerLayout.lllIlllIIIIlllI(this.radialLayout, RadialPickerLayout.IlIIlIlIllIlI(this.radialLayout), true, this.radialLayout.getCurrentItemShowing());
        RadialPickerLayout.lllIlllIIIIlllI(this.radialLayout).lllIlllIIIIlllI(RadialPickerLayout.IlIIlIlIllIlI(this.radialLayout));
    }

    public final RadialPickerLayout radialLayout;
    public final Boolean[] values;
}
