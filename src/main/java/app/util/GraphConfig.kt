/*
 * Sets up a GraphView to plot an array of TimedValue points as one filled line with colours from
 * resources, three labels per axis, date labels on x and a fixed 0 to 100 y range.
 */
package app.util

import android.content.res.Resources
import android.text.format.DateUtils
import android.util.TypedValue
import app.metrics.TimedValue
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.GridLabelRenderer
import com.jjoe64.graphview.series.LineGraphSeries
import java.text.NumberFormat

fun GraphView.configureGraph(a: Array<TimedValue>) = with(resources) {
    val series = LineGraphSeries(a)

    removeAllSeries()

    //apply styles
    // show the single points when all values share one x value
    series.setDrawDataPoints(series.lowestValueX == series.highestValueX)
    series.setDataPointsRadius(4f)
    // Line width is one dip in pixels, truncated, plus one; at a density of 2.625 that gives 2 + 1
    // = 3 px.
    series.setThickness(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt() + 1
    )
    series.setDrawBackground(true)

    series.backgroundColor = getColor(R.color.ram_graph_backgroundColor)
    series.color = getColor(R.color.ram_graph_lineColor)

    setTitleColor(getColor(R.color.ram_graph_titleColor))
    viewport.apply {
        borderColor = getColor(R.color.ram_graph_borderColor)
    }
    gridLabelRenderer.apply {
        gridColor = getColor(R.color.ram_graph_gridColor)
        reloadStyles()

        verticalLabelsColor = getColor(R.color.ram_graph_labelsColor)
        horizontalLabelsColor = getColor(R.color.ram_graph_labelsColor)
    }

    addSeries(series)

    with(gridLabelRenderer) {
        val currentFormat: NumberFormat = NumberFormat.getInstance()
        currentFormat.maximumFractionDigits = 1
        // X values are formatted as numeric dates and y values with at most one fraction digit.
        labelFormatter = GraphLabelFormatter(context, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE, currentFormat)
        numHorizontalLabels = 3
        numVerticalLabels = 3
        viewport.isScrollable = false
        gridStyle = GridLabelRenderer.GridStyle.BOTH
        setHumanRounding(false)
    }

    viewport.setXAxisBoundsManual(true)
    // If the highest x is not above zero, both x bounds are set to the current time.
    if (series.highestValueX > 0.0) {
        viewport.setMinX(series.lowestValueX)
        viewport.setMaxX(series.highestValueX)
    } else {
        val now = System.currentTimeMillis().toDouble()
        viewport.setMinX(now)
        viewport.setMaxX(now)
    }

    viewport.setYAxisBoundsManual(true)
    // Y is fixed at 0 to 100 whatever the data holds.
    viewport.setMinY(0.0)
    viewport.setMaxY(100.0)
}
