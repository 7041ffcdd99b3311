/*
 * Declares an empty abstract Fragment base with no members, so every behavior comes from its
 * subclasses.
 */
package com.norbedor.view.consumer.history

import androidx.fragment.app.Fragment

abstract class HistoryChildFragment : Fragment() {
}
