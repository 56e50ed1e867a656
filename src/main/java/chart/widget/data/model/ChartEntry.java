package chart.widget.data.model;

import java.io.Serializable;

/**
 * One bar of a bar chart: its value, colour resource and name, and whether it grows in.
 */
public class ChartEntry implements Serializable {
    public int value;
    public int color;
    public String describeName;
    public boolean withAnim;

    public ChartEntry(int value, int color, String describeName, boolean withAnim) {
        this.value = value;
        this.color = color;
        this.describeName = describeName;
        this.withAnim = withAnim;
    }

    public int getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }

    public String getDescribeName() {
        return describeName;
    }

    public boolean isWithAnim() {
        return withAnim;
    }
}
