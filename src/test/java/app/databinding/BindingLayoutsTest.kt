package app.databinding

import android.mykwua.fwgykwio.R
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.city.databinding.IconTextBinding
import app.city.databinding.ListScreenBinding
import app.city.databinding.SearchPanelBinding
import app.ui.binding.eye.layout.EyeFragmentDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun cityScreenInflatesIntoItsBindingWithTheIncludedOnes() {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.ap0, null, false)

        assertTrue(binding is ListScreenBinding)
        binding as ListScreenBinding
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        assertEquals(R.id.woq, binding.list.id)
        // The search panel is an included layout, and it includes the icon row in turn.
        assertTrue(binding.searchPanel is SearchPanelBinding)
        assertTrue(binding.iconHeader is IconTextBinding)
        assertTrue(binding.searchPanel.iconText is IconTextBinding)
        assertEquals(R.id.ac1, binding.searchPanel.input.id)
        assertSame(binding.root, binding.searchPanel.root.parent)
    }

    @Test
    fun bindingAnInflatedViewFindsItsLayoutByTagThroughTheAppMapper() {
        val root = inflater.inflate(R.layout.eye1_fragment_detail, null, false)

        val binding = DataBindingUtil.bind<ViewDataBinding>(root)

        assertTrue(binding is EyeFragmentDetailBinding)
        assertSame(root, binding!!.root)
        assertEquals(R.id.detail_toolbar, (binding as EyeFragmentDetailBinding).toolbar.id)
    }
}
