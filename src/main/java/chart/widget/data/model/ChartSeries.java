package chart.widget.data.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One line of a line chart: its values, colour resource and name, and whether it is drawn with a
 * shadow and an animation.
 */
public class ChartSeries implements Serializable {
    public ArrayList<Integer> source;
    public int color;
    public String describeName;
    public boolean withShadow;
    public boolean withAnim;

    public ChartSeries(ArrayList<Integer> source, int color, String describeName, boolean withShadow, boolean withAnim) {
        this.source = source;
        this.color = color;
        this.describeName = describeName;
        this.withShadow = withShadow;
        this.withAnim = withAnim;
    }

    public ArrayList<Integer> getSource() {
        return source;
    }

    public int getColor() {
        return color;
    }

    public String getDescribeName() {
        return describeName;
    }

    public boolean isWithShadow() {
        return withShadow;
    }

    public boolean isWithAnim() {
        return withAnim;
    }
}
