/*
 * One-method callback interface: outletCategorySelected takes no arguments and returns nothing.
 */
package com.norbedor.view.consumer.syterix

interface OutletCategoriesListener {
    fun outletCategorySelected()
}
