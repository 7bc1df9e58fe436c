/*
 * Holds one private method that fills a one-element nullable string array.
 */
package com.pritator.jc.main.ui.activity

class Test2_01 {
    private fun tt(){
        val ss = arrayOfNulls<String>(1)
        ss[0] = "1"
    }
}
