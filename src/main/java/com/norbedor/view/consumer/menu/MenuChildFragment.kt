/*
 * Abstract Fragment base with no members; subclasses supply all behaviour.
 */
package com.norbedor.view.consumer.menu

import androidx.fragment.app.Fragment

abstract class MenuChildFragment : Fragment() {

}
