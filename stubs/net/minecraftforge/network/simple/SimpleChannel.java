// Stand-in for the host (Forge): message channel delivering server-bound messages in-process.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    public <MSG> void send(PacketDistributor.PacketTarget target, MSG msg) {
        if (target.getDistributor() != PacketDistributor.SERVER)
            throw new UnsupportedOperationException("only server-bound messages are delivered");
        deliver(msg, Minecraft.m_91087_().f_91074_ instanceof ServerPlayer sp ? sp : null);
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(Object msg, ServerPlayer sender) {
        MessageBuilder<M> b = (MessageBuilder<M>) messages.get(msg.getClass());
        if (b == null) throw new IllegalArgumentException("unregistered message " + msg.getClass() + " on " + name);
        if (b.direction != NetworkDirection.PLAY_TO_SERVER)
            throw new IllegalStateException("message " + msg.getClass() + " is not server-bound");
        FriendlyByteBuf buf = new FriendlyByteBuf();
        b.encoder.accept((M) msg, buf);
        M decoded = b.decoder.apply(buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(sender);
        b.consumer.accept(decoded, () -> ctx);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.consumer = (msg, ctx) -> ctx.get().enqueueWork(() -> handler.accept(msg, ctx));
            return this;
        }

        public void add() {
            for (MessageBuilder<?> other : channel.messages.values())
                if (other.id == id && other.type != type) throw new IllegalStateException("duplicate message id " + id + " on " + channel.name);
            channel.messages.put(type, this);
        }
    }
}
