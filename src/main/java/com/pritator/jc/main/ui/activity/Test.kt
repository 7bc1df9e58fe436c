/*
 * Holds only an empty private method taking a string array.
 */
package com.pritator.jc.main.ui.activity

class Test {
    private fun tt(ss: Array<String>){
    }
}
