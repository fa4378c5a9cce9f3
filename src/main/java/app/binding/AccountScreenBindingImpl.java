package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.j_2;

import jp.branovo.cr.views.common.ErrorView;
import jp.branovo.cr.views.common.LoadingView;
import jp.branovo.cr.views.common.LoginLoadingView;
import jp.branovo.cr.views.common.ToolbarView;

/**
 * Bit 32 in mDirtyFlags marks that the toolbar resources need applying.
 */
public final class AccountScreenBindingImpl extends AccountScreenBinding {

    public static final j_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public AccountScreenBindingImpl(DataBindingComponent component, View root) {
        // 21 slots, indexes 0 to 20, shared between direct views and included layouts.
        this(component, root, ViewDataBinding.i(root, 21, sIncludes, sViewsWithIds));
    }

    // bindings holds the layout's views and included bindings by index
    private AccountScreenBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast index must match sIncludes or sViewsWithIds; slots 11 and 15 are mapped but
        // not kept.
        super(component, root, (AppCompatButton) bindings[17], (ImageView) bindings[14], (AppCompatButton) bindings[16], (CardView) bindings[4], (CardView) bindings[3], (TextView) bindings[13], (SectionBinding) bindings[8], (ScrollView) bindings[12], (ErrorView) bindings[18], (SectionBinding) bindings[9], (SummarySectionBinding) bindings[7], (SummarySectionBinding) bindings[6], (LinearLayout) bindings[10], (LoadingView) bindings[20], (LoginLoadingView) bindings[19], (SectionBinding) bindings[5], (ToolbarView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        // included bindings point back to this one as their container
        if (this.headerSection != null) {
            // Setting the container lets a nested change bubble up to this binding.
            this.headerSection.i = this;
        }
        if (this.summarySection != null) {
            this.summarySection.i = this;
        }
        if (this.detailSection != null) {
            this.detailSection.i = this;
        }
        if (this.balanceSection != null) {
            this.balanceSection.i = this;
        }
        if (this.footerSection != null) {
            this.footerSection.i = this;
        }
        this.titleText.setTag(null);
        // The root must be attached before g() asks for a rebind.
        m(root);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        // Calls each include without a null check, although the constructor checks them.
        this.footerSection.g();
        this.balanceSection.g();
        this.detailSection.g();
        this.headerSection.g();
        this.summarySection.g();
        k();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footerSection.e() || this.balanceSection.e() || this.detailSection.e() || this.headerSection.e() || this.summarySection.e();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((32 & j) != 0) {
            // Toolbar icon and title are set only on a full rebind (bit 32).
            Messages.ToStringHelper.setNavigationIcon(this.titleText, 2131231012);
            Messages.ToStringHelper.setTitle(this.titleText, 2131953188);
        }
        // Includes run their own pending bindings after this binding's own work.
        this.footerSection.c();
        this.balanceSection.c();
        this.detailSection.c();
        this.headerSection.c();
        this.summarySection.c();
    }

    static {
        // Included layouts go in slots 5 to 9: three inside slot 2, one inside slot 3 and one
        // inside slot 4.
        j_2 localIncludes = new j_2(21);
        sIncludes = localIncludes;
        // The second and third includes share one layout.
        localIncludes.a(2, new String[]{"view_available_amount_statement", "view_value_items", "view_value_items"}, new int[]{5, 6, 7}, new int[]{2131493219, 2131493251, 2131493251});
        localIncludes.a(3, new String[]{"view_available_amount_statement"}, new int[]{8}, new int[]{2131493219});
        localIncludes.a(4, new String[]{"view_available_amount_statement"}, new int[]{9}, new int[]{2131493219});

        // Direct views take slots 10 to 20.
        SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        views.put(2131298122, 10);
        views.put(2131298066, 11);
        views.put(2131298105, 12);
        views.put(2131298019, 13);
        views.put(2131296745, 14);
        views.put(2131297656, 15);
        views.put(2131296761, 16);
        views.put(2131296711, 17);
        views.put(2131298111, 18);
        views.put(2131298125, 19);
        views.put(2131298124, 20);
    }
}
