package obnevio.modid;

import com.mojang.serialization.Codec;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// This is the main class for the mod, and implements {@link ModInitializer}, which is an initializer class for Fabric Loader. The onInitialize method is called whenever the mod is loaded, both the client and server.
public class ObneVio implements ModInitializer {
	/**
	 * Namespace for the component id below and the logger name.
	 */
	public static final String MOD_ID = "obnevio";

	// This logger can be accessed anywhere with ObneVio.LOGGER.info(), for example.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Flag kept on the crossbow stack, saved with it and synced to clients. It is set after a load
	 * that leaves a pearl charged, and removed after a load without one or after a pearl is fired.
	 */
	public static final DataComponentType<Boolean> IS_PEARL_LOADED = Registry.register(
			BuiltInRegistries.DATA_COMPONENT_TYPE,
			Identifier.fromNamespaceAndPath(MOD_ID, "is_pearl_loaded"),
			DataComponentType.<Boolean>builder()
					.persistent(Codec.BOOL)
					.networkSynchronized(ByteBufCodecs.BOOL)
					.build()
	);

	@Override
	public void onInitialize() {
		// Log at the info level that the mod is initializing
		LOGGER.info("Hello Fabric world!");
	}
}
