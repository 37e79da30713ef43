/*
 * Demonstrates three Kotlin Flow patterns, each logging its steps: a cold flow whose upstream and
 * downstream run on different dispatchers, a hot SharedFlow whose replay cache feeds a late
 * subscriber, and a StateFlow collected for its current value. The functions share no state, and
 * the lifecycle-scoped collectors run until that scope is cancelled.
 */
package com.melvatra.main.test

import androidx.lifecycle.LifecycleCoroutineScope

import com.app.comm.util.LogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

object FlowUtil {

    fun flowTest() {
        MainScope().launch {
            LogUtil.debug("flowTest() 00 called thread = ${Thread.currentThread().name}")
            // 生成原始 Flow
            val flowSource = flow {
                for (i in 1..5) {
                    emit(i)
                }
            }
            // 插入 Filter 步骤
            val flowFilter = flowSource.filter {
                LogUtil.debug("flowTest filter  it = $it")
                // flowOn below moves this filter and the emitting loop onto the IO dispatcher; of
                // 1..5 only 2 and 4 pass, so the sink logs "2" and "4".
                it % 2 == 0
            }.flowOn(Dispatchers.IO)
            // 插入 Map 步骤
            val flowMap = flowFilter.map {
                LogUtil.debug("flowTest map  it = $it")
                it.toString()
            }.onStart {
                LogUtil.debug("flowTest onStart")
            }.onCompletion {
                LogUtil.debug("flowTest onCompletion")
            }.catch {
                // catch only sees exceptions from the steps above it, not from the collect body.
                LogUtil.debug("flowTest catch  it = $it")
            }
            // 执行
            flowMap.collect {
                LogUtil.debug("flowTest sink  it = $it")
            }
        }
    }

    fun sharedFlow(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.async {
            LogUtil.debug("sharedFlow() called thread = ${Thread.currentThread().name}")
            // 1.生成热流 SharedFlow
            val _sharedFlow = MutableSharedFlow<Int>(
                // 重放缓存
                replay = 3,
            )
            val sharedFlow = _sharedFlow.asSharedFlow()
            // 2.发射数据
            lifecycleScope.launch(Dispatchers.IO) {
                for (index in 0..50) {
                    LogUtil.debug("FlowUtil", "emit：$index")
                    // With no subscriber yet, emit does not suspend, and the replay cache keeps
                    // only the latest three values.
                    _sharedFlow.emit(index)
                    delay(50)
                }
            }
            // 51 values 50 ms apart take about 2.5 s, so a collector starting after 5 s receives
            // only the replayed 48, 49 and 50.
            delay(5000L)
            sharedFlow.onEach {
                LogUtil.debug("FlowUtil", "onEach：$it")
            }.launchIn(lifecycleScope) // 3.在生命周期内收集
        }
    }

    fun stateFlow(lifecycleScope: LifecycleCoroutineScope) {
        lifecycleScope.launch {
            val stateFlow = MutableStateFlow(0)
            // A StateFlow never completes, so this logs the initial 0 and then stays suspended
            // until lifecycleScope is cancelled.
            stateFlow.onEach {
                LogUtil.debug("FlowUtil", "onEach：$it")
            }.launchIn(this)
        }
    }
}
