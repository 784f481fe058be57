/*
 * Finds every class tagged ModElement.Tag in the scan data of all loaded mod files, builds each
 * through its public constructor taking this object, sorts them by the sortid each passes to
 * super, then calls initElements in that order. The blocks and items lists are filled here and
 * read later by the mod class's registry handlers.
 */
package net.mcreator.minecraftmc.allofdeepslate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/**
 * Finds the mod elements in Forge's scan data, creates them in sortid order and collects the blocks and
 * items they supply.
 */
public class AllofdeepslateModElements {

	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public AllofdeepslateModElements() throws ReflectiveOperationException {
		List<ModElement> elements = new ArrayList<>();
		Type tag = Type.getType(ModElement.Tag.class);
		// A tagged class with no public constructor taking AllofdeepslateModElements throws
		// NoSuchMethodException, and one that is not a ModElement throws ClassCastException;
		// either aborts this constructor and with it the mod's.
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
				if (annotationData.getAnnotationType().equals(tag))
					elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(AllofdeepslateModElements.class).newInstance(this));
		// Collections.sort is stable, so elements with equal sortid keep their scan order; a
		// smaller sortid initialises first.
		Collections.sort(elements);
		for (ModElement element : elements)
			element.initElements();
	}

	public static abstract class ModElement implements Comparable<ModElement> {

		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AllofdeepslateModElements elements;
		private final int sortid;
		public ModElement(AllofdeepslateModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
