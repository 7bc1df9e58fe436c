package com.pritator.jc.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.GridView

/**
 * 带分隔线的 GridView：展开全部内容（可放在 ScrollView 中），格子之间画线
 */
class LineGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : GridView(context, attrs) {

    private val paint = Paint().apply { color = Color.parseColor("#E5E5E5") }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val columns = numColumns
        if (columns <= 0) {
            return
        }
        for (i in 0 until childCount) {
            val cell = getChildAt(i)
            // 右边线（每行最后一格除外）和下边线
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.right.toFloat(), cell.top.toFloat(), cell.right.toFloat(), cell.bottom.toFloat(), paint)
            }
            canvas.drawLine(cell.left.toFloat(), cell.bottom.toFloat(), cell.right.toFloat(), cell.bottom.toFloat(), paint)
        }
    }
}
