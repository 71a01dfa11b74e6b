/*
 * Looks up two child views inside a PersonAddView and writes them into its ivPerson and tvMsg
 * fields; unbind() nulls them again, and no clicks are bound.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds PersonAddView's views and clicks, as ButterKnife would. */
public class PersonAddView_ViewBinding implements Unbinder {
    private PersonAddView target;

    /**
     * The target view serves as its own search root.
     */
    public PersonAddView_ViewBinding(PersonAddView target) {
        this(target, target);
    }

    public PersonAddView_ViewBinding(final PersonAddView target, View source) {
        this.target = target;

        // The lookup throws when the id is missing or the view found is not a CircularImageView,
        // naming the quoted field.
        target.ivPerson = Utils.findRequiredViewAsType(source, R.id.iv_person, "field 'ivPerson'", CircularImageView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonAddView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPerson = null;
        target.tvMsg = null;
    }
}
