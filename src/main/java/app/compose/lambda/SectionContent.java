/*
 * Bundles two composable calls into one Function2, chosen by kind at construction. Kind 0 forwards
 * a list of items, a modifier, an alignment, the scaffold layout, two callbacks, FAB content and a
 * top-bar action to ScaffoldHost.Host. Kind 1 forwards an ImageState and its display settings to
 * AsyncImageView.Image. In both cases the first argument of invoke is the composer and the second
 * is not read. Slot fields such as theme, content and colors hold a different type per kind, and
 * invoke casts them back.
 */
package app.compose.lambda;

import app.image.ImageState;
import app.lessons.AsyncImageView;
import app.cyredor.CyreDor;
import app.scaffold.ScaffoldHost;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorFilter;

public final class SectionContent implements Function2 {

	public final androidx.compose.ui.Alignment arrangement;
	public final ub.l_2 onClick;
	public final Object content;
	public final ub.l_2 onSelect;
	public final Object items;

    public final int kind;
	
	/**
	 * Kind 0 stores pressKey here and kind 1 stores f2; kind 1 ignores f1.
	 */
	public final int flags;
	public final n1.r_2 modifier;
	public final Object theme;
	public final fb.d_2 colors;

	public SectionContent(ImageState items, n1.r_2 modifier, ub.l_2 onClick, ub.l_2 onSelect, androidx.compose.ui.Alignment arrangement, androidx.compose.ui.layout.ContentScale contentScale, ColorFilter colorSchemeProvider, g1.e_2 messages, int f1, int f2) {
        super();
        this.kind = 1;
        this.items = items;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.arrangement = arrangement;
        this.theme = contentScale;
        this.content = colorSchemeProvider;
        this.colors = messages;
        this.flags = f2;
	}

	public SectionContent(ArrayList items, n1.r_2 modifier, androidx.compose.ui.Alignment arrangement, CyreDor scaffoldLayout,  ub.l_2 onClick, ub.l_2 onSelect, Function2 fabContent, ub.a_2 topBarContent, int pressKey) {
        super();
        this.kind = 0;
        this.items = items;
        this.modifier = modifier;
        this.arrangement = arrangement;
        this.theme = scaffoldLayout;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.content = fabContent;
        this.colors = topBarContent;
        this.flags = pressKey;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object item, Object integer) {
		y0.p_2 composer = (y0.p_2) item;
		switch(this.kind){
			case 0:
				ScaffoldHost.Host(
					(ArrayList) items, modifier, arrangement, (CyreDor) theme, onClick, onSelect,
					(Function2) content, (ub.a_2) colors, composer, y0.q_2.P(flags | 1)
				);
				break;

			default:
				// The first flag argument is the fixed value 1572913; only the second comes from
				// the stored flags.
				AsyncImageView.Image((ImageState) items, modifier, onClick, onSelect, arrangement, (androidx.compose.ui.layout.ContentScale) theme, (ColorFilter) content, (g1.e_2) colors, composer, y0.q_2.P(1572913), y0.q_2.P(flags));
				break;
		}
		return Unit.INSTANCE;
	}
}
