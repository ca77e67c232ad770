/*
 * Writes one blockstate for each block whose registry key is in the floweringbotany namespace,
 * pointing each at a single model named after that block's key.
 */
package fr.cynolin.floweringbotany.data;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockstateDataGen extends BlockStateProvider {

    public BlockstateDataGen(DataGenerator output, String modid, ExistingFileHelper exFileHelper) {
        super(output, modid, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

        // Filters on registry keys rather than blocks, then looks each block up by its key. The
        // key floweringbotany:foo yields the model floweringbotany:block/foo. UncheckedModelFile
        // skips the existence check, so the model need not be known to the existing file helper.
        ForgeRegistries.BLOCKS.getKeys().stream().filter(r -> r.m_135827_().equals("floweringbotany")).forEach(rs -> {
            simpleBlock(ForgeRegistries.BLOCKS.getValue(rs),new ModelFile.UncheckedModelFile("floweringbotany:block/" + rs.m_135815_()));
        });

    }
}
