// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served): the legend. The stand-in draws no legend, so its layout settings have no effect.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { LEFT }

    public enum LegendOrientation { HORIZONTAL }

    public enum LegendForm { NONE }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {}

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {}

    public void setOrientation(LegendOrientation orientation) {}

    public void setDrawInside(boolean drawInside) {}

    public void setForm(LegendForm form) {}

    public void setFormSize(float size) {}

    public void setXEntrySpace(float space) {}
}
