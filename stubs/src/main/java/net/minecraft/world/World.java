// Stand-in for Minecraft 1.12.2 (host), not its code: the blocks of the loaded chunks, and the entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.EmptyChunk;

public abstract class World
{
    /** loadedEntityList */
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<Long, Chunk> chunks = new ConcurrentHashMap<>();
    private final Chunk blankChunk = new EmptyChunk(this, 0, 0);

    private static long key(int chunkX, int chunkZ)
    {
        return ((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL);
    }

    /** The host's own: the loaded chunk at chunk coordinates, or null. */
    public Chunk getLoadedChunk(int chunkX, int chunkZ)
    {
        return chunks.get(key(chunkX, chunkZ));
    }

    /** The host's own: every loaded chunk. */
    public Collection<Chunk> getLoadedChunks()
    {
        return chunks.values();
    }

    /** The host's own: a chunk arrives. */
    public void loadChunk(Chunk chunk)
    {
        chunks.put(key(chunk.field_76635_g, chunk.field_76647_h), chunk);
    }

    /** The host's own: a chunk is dropped. */
    public void unloadChunk(Chunk chunk)
    {
        chunks.remove(key(chunk.field_76635_g, chunk.field_76647_h));
    }

    /** getBlockState; air where no chunk is loaded */
    public IBlockState func_180495_p(BlockPos pos)
    {
        return func_175726_f(pos).func_177435_g(pos);
    }

    /** setBlockState; false where no chunk is loaded */
    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        Chunk chunk = getLoadedChunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
        if (chunk == null || pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
        {
            return false;
        }
        // This always returns true, even when the state is unchanged, while Minecraft returns
        // false then and also sends block updates and relights.
        chunk.func_177436_a(pos, state);
        return true;
    }

    /** getLoadedEntityList: the live list */
    public List<Entity> func_72910_y()
    {
        return field_72996_f;
    }

    /** spawnEntity */
    public boolean func_72838_d(Entity entity)
    {
        field_72996_f.add(entity);
        return true;
    }

    /** isBlockLoaded */
    public boolean func_175667_e(BlockPos pos)
    {
        // Height is not checked here, while Minecraft's isBlockLoaded is false above or below the
        // build height.
        return getLoadedChunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4) != null;
    }

    /** getChunkFromBlockCoords; an empty chunk where none is loaded */
    public Chunk func_175726_f(BlockPos pos)
    {
        Chunk chunk = getLoadedChunk(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
        return chunk != null ? chunk : blankChunk;
    }

    /** The host's own: the block at a position. */
    public Block getBlock(BlockPos pos)
    {
        return func_180495_p(pos).func_177230_c();
    }
}
