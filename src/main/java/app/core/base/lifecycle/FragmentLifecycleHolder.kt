package app.core.base.lifecycle

import androidx.fragment.app.Fragment

/**
 * Holds the fragment a dialog created it for.
 */
class FragmentLifecycleHolder(val fragment: Fragment)
