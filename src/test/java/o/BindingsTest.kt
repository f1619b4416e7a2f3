/*
 * Checks the view-binding classes against their layouts under Robolectric. boundIds lists each
 * public field of a binding with the resource name of its view. missingViewMessage removes one
 * view from an inflated layout and captures the message that bind throws. The tests check
 * inflate's field lists and attachment, the fields ButtonPanelBinding.bind fills, and that each
 * binding's bind names the removed id.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.jaldara.emea.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each public field of a binding, sorted, as "field=id name" ("root" for a view without an id). */
fun boundIds(binding: Any): String = binding.javaClass.fields.sortedBy { it.name }.joinToString(" ") {
    // A field that holds another binding is reduced to that binding's root. Any other value must
    // be a View, or the cast throws.
    val view = it.get(binding).let { v -> if (v is BindingProvider) v.root else v as View }
    // Each entry pairs the field name with the view's id entry name. For example,
    // titleText=detailTitleText means the titleText field holds the view whose id is
    // detailTitleText.
    it.name + "=" + if (view.id == View.NO_ID) "root" else view.resources.getResourceEntryName(view.id)
}

/** Inflates a layout, drops the child with this id, binds it and returns the failure's message. */
fun missingViewMessage(layout: Int, id: Int, bind: (View) -> Any): String? {
    // Inflating without a parent returns the layout's own root, detached.
    val root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)
    // The !! throws NullPointerException if the layout has no view with that id.
    root.findViewById<View>(id)!!.let { (it.parent as ViewGroup).removeView(it) }
    // Returns null when bind succeeds. Only NullPointerException is caught, so any other exception
    // fails the test.
    return try { bind(root); null } catch (e: NullPointerException) { e.message }
}

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    /**
     * Inflates once attached to a fresh parent, then once more on the same parent with attach
     * false, so both paths of inflate run.
     */
    private fun check(expected: String, inflate: (LayoutInflater, ViewGroup, Boolean) -> BindingProvider) {
        val parent = FrameLayout(inflater.context)
        val binding = inflate(inflater, parent, true)
        // Attaching adds exactly one child, and the binding's root must be that child.
        assertEquals(1, parent.childCount)
        assertSame(parent.getChildAt(0), binding.root)
        assertEquals(expected, boundIds(binding))
        assertEquals(1, parent.childCount.also { inflate(inflater, parent, false) })
    }

    @Test
    fun inflateFillsEveryFieldAndAttachesTheRootOnce() {
        // The expected strings list fields in name order, as boundIds sorts them, each paired with
        // the id its view has in the layout.
        check("badgeText=badge_text firstSlot=first_slot iconImage=circle_icon_image secondSlot=second_slot titleText=circle_title_text", CircleBinding::inflate)
        check("avatarImage=avatarImage bodyText=bodyText footerText=footerText iconImage=iconImage primaryButton=primaryButton rootWrapper=rootVirtualView " +
            "secondaryButton=secondaryButton statusText=statusText subtitleText=subtitleText titleText=detailTitleText toolbarView=toolbarView unitFlow=unitFlow", DetailCardBinding::inflate)
        check("contentLayout=contentId dateText=dateId deleteButton=deleteId footerText=footerId headerView=headerId locationText=locationId noteText=noteId " +
            "priceText=priceId shareButton=shareId subtitleText=subtitleId timeText=timeId titleText=titleId typeView=typeId", DetailPanelBinding::inflate)
        check("actionButton=buttonId firstView=firstItemId secondView=secondItemId", DialogButtonBinding::inflate)
        check("actionButton=action_button firstSlot=first_slot footerButton=footer_button iconImage=icon_image secondSlot=second_slot " +
            "subtitleText=subtitle_text titleText=title_text", ItemBinding::inflate)
        check("titleText=titleText", TitledLayoutBinding::inflate)
    }

    @Test
    fun bindFillsThePanelFields() {
        // bind takes a view that is already inflated, here button_panel inflated without a parent.
        val binding = ButtonPanelBinding.bind(inflater.inflate(R.layout.button_panel, null))
        // rootView and root must be the same view.
        assertSame(binding.rootView, binding.root)
        assertEquals("actionButton=buttonPanelAction avatarImage=buttonPanelAvatar bodyText=buttonPanelBody rootView=root titleText=buttonPanelTitle", boundIds(binding))
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val prefix = "Missing required view with ID: com.jaldara.emea:id/"
        // Each call removes one view from a layout, and bind must name that view's fully qualified
        // resource name after the fixed prefix.
        assertEquals(prefix + "buttonPanelAvatar", missingViewMessage(R.layout.button_panel, R.id.buttonPanelAvatar, ButtonPanelBinding::bind))
        assertEquals(prefix + "second_slot", missingViewMessage(R.layout.circle_layout, R.id.second_slot, CircleBinding::bind))
        assertEquals(prefix + "footerText", missingViewMessage(R.layout.detail_card, R.id.footerText, DetailCardBinding::bind))
        assertEquals(prefix + "typeId", missingViewMessage(R.layout.detail_panel, R.id.typeId, DetailPanelBinding::bind))
        assertEquals(prefix + "buttonId", missingViewMessage(R.layout.dialog_button, R.id.buttonId, DialogButtonBinding::bind))
        assertEquals(prefix + "footer_button", missingViewMessage(R.layout.item_layout, R.id.footer_button, ItemBinding::bind))
        assertEquals(prefix + "titleText", missingViewMessage(R.layout.titled_layout, R.id.titleText, TitledLayoutBinding::bind))
    }
}
