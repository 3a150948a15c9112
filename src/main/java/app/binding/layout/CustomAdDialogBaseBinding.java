/*
 * Abstract binding for the custom ad dialog, holding a card view and title and message text views
 * that the subclass picks out of its bindings array and passes to this constructor.
 */
package app.binding.layout;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CustomAdDialogBaseBinding extends ViewDataBinding {

  public final CardView cardView;

  public final TextView messageView;

  public final TextView titleView;

  public CustomAdDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, TextView messageView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.messageView = messageView;
    this.titleView = titleView;
  }
}
