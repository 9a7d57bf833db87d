package com.moloco.sdk.acm.http

import clientconfig.ClientConfigBuilder
import clientconfig.PluginConfigurer
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent

// Installs the user-agent and timeout plugins on the client being built
internal class HttpClientConfigurer() : Function1<ClientConfigBuilder, Unit> {
    override fun invoke(`$this$HttpClient`: ClientConfigBuilder) {
        // Each plugin gets its own PluginConfigurer instance, both built with 0.
        `$this$HttpClient`.install(UserAgent, PluginConfigurer(0))
        `$this$HttpClient`.install(HttpTimeout, PluginConfigurer(0))
    }
}
