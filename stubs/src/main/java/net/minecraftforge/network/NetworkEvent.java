// Stand-in for Forge's NetworkEvent: the context a message is handled in, on the receiving side's main thread.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		public boolean handled;

		public void enqueueWork(Runnable work) {
			work.run();
		}

		public void setPacketHandled(boolean handled) {
			this.handled = handled;
		}
	}
}
