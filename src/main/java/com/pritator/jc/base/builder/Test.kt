/*
 * Holds a single internal Int field, initialised to 1288.
 */
package com.pritator.jc.base.builder

class Test {

    internal var i = 1288
}
