/*
 * Renders the cart grouped by shop. Each CartBean row shows an avatar, a nickname and a shop-level
 * check icon, and hosts an inner RecyclerView whose rows CartItemAdapter draws. Taps on the shop
 * check arrive through this adapter's own child-click listener, while taps on an item check are
 * forwarded through OnItemCheckListener with the tapped CartItem.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dc.drink.R;
import com.dc.drink.model.CartBean;
import com.dc.drink.model.CartItem;
import com.dc.drink.utils.GlideUtils;

import java.util.List;

public class CartShopAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CartBean, BaseViewHolder> {

    public CartShopAdapter(List<CartBean> data) {
        super(R.layout.item_cart, data);
        addChildClickViewIds(R.id.ivShopCheck);
    }

    /**
     * Callback for item-level check taps; it receives the CartItem looked up by position in the
     * inner adapter.
     */
    public interface OnItemCheckListener {
        void onCheck(CartItem item);
    }

    public OnItemCheckListener itemCheckListener;

    public void setItemCheckListener(OnItemCheckListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    @Override
    public void convert(BaseViewHolder helper, CartBean item) {
        ImageView ivHeard = helper.getView(R.id.ivHeard);
        TextView tvName = helper.getView(R.id.tvName);
        GlideUtils.loadCircleCrop(item.getPic(), ivHeard, R.mipmap.default_avatar);
        tvName.setText(item.getNickname());

        ImageView ivShopCheck = helper.getView(R.id.ivShopCheck);
        ivShopCheck.setSelected("1".equals(item.getChecked()));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new layout manager and a new CartItemAdapter are created on every bind, so a recycled
        // row never keeps the previous shop's items or listener.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setItemAnimator(null);
        List<CartItem> list = item.getList();
        CartItemAdapter adapter = new CartItemAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                CartItem cartItem = (CartItem) adapter.getItem(position);
                int id = view.getId();
                // Nothing is forwarded when no listener has been set.
                if (id == R.id.ivCheck && itemCheckListener != null) {
                    itemCheckListener.onCheck(cartItem);
                }
            }
        });
    }

}
